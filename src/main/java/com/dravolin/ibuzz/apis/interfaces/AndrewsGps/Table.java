/*
 * Holds one position row from the SOAP dataset: latitude and longitude as boxed Floats, speed and
 * direction as primitive ints, all required elements.
 */
package com.dravolin.ibuzz.apis.interfaces.AndrewsGps;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class Table implements Serializable{

    @Element(name = "Latitude")
    public Float Latitude;

    @Element(name = "Longitude")
    public Float Longitude;

    @Element(name = "Speed")
    public int Speed;

    @Element(name = "Direction")
    public int Direction;
}
