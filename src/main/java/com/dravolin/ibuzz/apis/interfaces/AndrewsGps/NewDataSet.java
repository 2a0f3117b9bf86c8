/*
 * Maps NewDataSet to a single Table element, so only one row is bound and not a list.
 */
package com.dravolin.ibuzz.apis.interfaces.AndrewsGps;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "NewDataSet", strict = false)
public class NewDataSet implements Serializable {
    @Element(name = "Table")
    public Table table;
}
