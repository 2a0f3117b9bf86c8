/*
 * Model for a response with an Electronics list of Detail entries, each holding name, price, img
 * and real_price strings.
 */
package com.dravolin.ibuzz.testPackage;

import java.util.List;

public class TestModel {
    List<Detail> Electronics;

    public List<Detail> getElectronics() {
        return Electronics;
    }

    public void setElectronics(List<Detail> electronics) {
        Electronics = electronics;
    }

    /**
     * Detail is a non-static inner class, so each instance must belong to an enclosing TestModel
     * instance.
     */
    public class Detail{
        String name;
        String price;
        String img;
        String real_price;

    }
}
