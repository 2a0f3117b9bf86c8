/*
 * Maps the AssetDetailsResult element to its diffgram child, which carries the dataset with the
 * position rows.
 */
package com.dravolin.ibuzz.apis.interfaces.AndrewsGps;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "AssetDetailsResult", strict = false)
public class AssetDetailsResult implements Serializable {

    @Element(name = "diffgram")
    public diffgram diff;
}
