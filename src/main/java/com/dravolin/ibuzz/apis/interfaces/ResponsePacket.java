/*
 * Inner packet of a server reply with text fields and a typed payload; getData logs the
 * description before returning data.
 */
package com.dravolin.ibuzz.apis.interfaces;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.ConstantsFile;

public class ResponsePacket<T> extends BaseModel{
    public String description;
    public String message;
    public String type;
    public String code;
    public T data;

    public T getData(){
        // The concatenation logs a null description as the text "null" instead of failing.
        ConstantsFile.print("att response :",description+"");
        return (T) data;
    }
}
