/*
 * Turns the folder and object lists of a document reply into one flat list of GroupDocs rows for
 * display.
 */
package com.dravolin.ibuzz.apis.interfaces.Document;

import java.util.ArrayList;
import java.util.List;

public class DocumentResponse {

    List<Folder> folders;
    List<Documents> objects;

    public DocumentResponse(){


    }

    /**
     * Folders come first with docType 0, then objects with 1 when object_type is "document" and 2
     * otherwise; for example, 2 folders and 3 objects give 5 rows, with the folders at indices 0
     * and 1.
     */
    public ArrayList<GroupDocs> getDocList(){
        ArrayList<GroupDocs> docs=new ArrayList<>();
        // Both lists must be non-null, because a null list makes its loop throw a
        // NullPointerException.
        for(Folder f:folders){
            GroupDocs gd=new GroupDocs();
            gd.setDocType(0);
            gd.setFolderId(f.folder_id);
            gd.setFolderUserId(f.folder_user_id);
            gd.setNameLabel(f.folder_name);
            docs.add(gd);
        }
        for (Documents doc :objects){
            GroupDocs gd=new GroupDocs();
            // Folder rows get no url and object rows get no folder ids.
            if(doc.object_type.equals("document")){
                gd.setUrl(doc.url);
                gd.setNameLabel(doc.name);
                gd.setDocType(1);
                docs.add(gd);
            }else{
                gd.setUrl(doc.url);
                gd.setNameLabel(doc.name);
                gd.setDocType(2);
                docs.add(gd);
            }
        }
        return docs;
    }

}
