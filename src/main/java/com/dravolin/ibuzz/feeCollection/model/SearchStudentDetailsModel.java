package com.dravolin.ibuzz.feeCollection.model;

/**
 * One student of a fee search result (an entry of "students"). No field of it is read by the code
 * yet; the rows are handed on whole to the search result adapter.
 */
public class SearchStudentDetailsModel {
}
