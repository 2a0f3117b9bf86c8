/*
 * BaseModel subclass that carries a single TOKEN string through a plain getter and setter.
 */
package com.dravolin.ibuzz.changePassword.model;

import com.dravolin.ibuzz.Base.BaseModel;

public class TokenModel  extends BaseModel
{
    private String TOKEN;

    public String getTOKEN() {
        return TOKEN;
    }

    public void setTOKEN(String TOKEN) {
        this.TOKEN = TOKEN;
    }
}
