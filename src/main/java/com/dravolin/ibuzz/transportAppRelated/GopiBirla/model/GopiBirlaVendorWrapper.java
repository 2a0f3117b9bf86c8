package com.dravolin.ibuzz.transportAppRelated.GopiBirla.model;

import com.dravolin.ibuzz.Base.BaseModel;

import java.util.List;

/**
 * Whole reply of the GopiBirla GPS vendor; filled by Gson by field name, so the field keeps the
 * capitalised JSON key "Result" like the entries it holds.
 */
public class GopiBirlaVendorWrapper extends BaseModel {

    /**
     * Gson sets this by reflection. It stays null when the reply has no "Result" key.
     */
    private List<GopiBirlaGpsVendorResModel> Result;

    public List<GopiBirlaGpsVendorResModel> getResult() {
        return Result;
    }
}
