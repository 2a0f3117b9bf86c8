/*
 * Root of the SOAP reply mapping, nested as Body, AssetDetailsResponse, AssetDetailsResult,
 * diffgram, NewDataSet and Table; strict=false skips unmapped XML.
 */
package com.dravolin.ibuzz.apis.interfaces.AndrewsGps;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap:Envelope", strict = false)
public class AndrewsResponse implements Serializable {
    @Element(name = "Body")
    public BodyResponse body;

}
