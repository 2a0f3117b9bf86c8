/*
 * Maps the diffgr:diffgram element, which wraps the NewDataSet inside AssetDetailsResult, to a
 * Java object.
 */
package com.dravolin.ibuzz.apis.interfaces.AndrewsGps;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "diffgr:diffgram", strict = false)
public class diffgram implements Serializable {
    @Element(name = "NewDataSet")
    public NewDataSet newDataSet;
}
