/*
 * Binds the generic envelope to DocumentResponse, so getData returns the folder and object lists.
 */
package com.dravolin.ibuzz.apis.interfaces.Document;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;

public class DocumentApiResponse extends APIResponse<DocumentResponse> {


}
