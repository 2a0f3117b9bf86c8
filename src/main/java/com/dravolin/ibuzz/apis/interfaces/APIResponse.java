/*
 * Wraps a server reply as a status string plus a typed packet, and getData hands back that
 * packet's payload.
 */
package com.dravolin.ibuzz.apis.interfaces;

import com.dravolin.ibuzz.Base.BaseModel;

public class APIResponse<T> extends BaseModel{

    public String status;
    public ResponsePacket<T> response;
    public T getData(){
        return response.getData();
    }
}
