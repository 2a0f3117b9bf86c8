/*
 * Simple XML model of the AssetDetailsResponse element inside the SOAP body.
 */
package com.dravolin.ibuzz.apis.interfaces.AndrewsGps;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "AssetDetailsResponse", strict = false)
public class AssetDetailsResponse implements Serializable{
    @Element(name = "AssetDetailsResult")
    public AssetDetailsResult result;
}
