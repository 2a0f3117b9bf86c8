/*
 * Search payload whose users_list field holds the matched Visitor entries.
 */
package com.dravolin.ibuzz.apis.interfaces.visitorManagement;

import java.util.ArrayList;

public class VisitorSearchResponse {
    public ArrayList<Visitor> users_list;
}
