/*
 * Declares one callback for a clicked list row, receiving name, adharCard and mobNo strings.
 */
package com.dravolin.ibuzz.adapters;

public interface RbsTransportInterface {

    void recyclerViewListClicked(String name, String adharCard,String mobNo );

}
