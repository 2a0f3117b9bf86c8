package com.dravolin.ibuzz.apis.interfaces.SaveDao;

/**
 * Reply type of RemoteData's save-lead-activity call. No caller reads it, so it has no fields.
 */
public class SaveResponseDao {
}
