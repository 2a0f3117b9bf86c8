/*
 * Maps the SOAP Body element to its AssetDetailsResponse child; other elements are skipped because
 * strict is false.
 */
package com.dravolin.ibuzz.apis.interfaces.AndrewsGps;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soap:Body", strict = false)
public class BodyResponse implements Serializable{

    @Element(name = "AssetDetailsResponse")
    public AssetDetailsResponse assetsResponse;
}
