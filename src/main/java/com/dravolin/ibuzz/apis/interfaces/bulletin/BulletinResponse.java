/*
 * Holds the list of bulletin packets returned for a group.
 */
package com.dravolin.ibuzz.apis.interfaces.bulletin;

import java.util.List;

public class BulletinResponse {
    public List<BulletinDetail> packets;
}
