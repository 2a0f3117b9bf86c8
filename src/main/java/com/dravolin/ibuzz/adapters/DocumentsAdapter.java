/*
 * Lists GroupDocs entries, each with a name label and an icon chosen by docType, from the public
 * dataSource list. Both branches of getView bind the entry at the given position. A reused row
 * gets its holder from the view tag, and a new row is inflated, bound and then tagged.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.Document.GroupDocs;

import java.util.ArrayList;

public class DocumentsAdapter extends BaseAdapter {

	private Context context;
	public ArrayList<GroupDocs> dataSource = new ArrayList<GroupDocs>();
	LayoutInflater inflater;

	public static class ViewHolder
	{
		ImageView identityImage;
		TextView nameLabel;
	}

	public DocumentsAdapter(Context ctx) {
		this.context = ctx;
		this.inflater = LayoutInflater.from(ctx);
	}

	@Override
	public int getCount() {
		return dataSource.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		context.getResources() ;
		View vi = view;
		final ViewHolder holder;
		if (view != null) {
			GroupDocs groupDoc ;
			holder = (ViewHolder) vi.getTag();
			groupDoc = dataSource.get(position);
			holder.nameLabel.setText(groupDoc.getNameLabel()) ;
			// docType 0 shows a folder and 1 a document. Any other value, such as 2 or -1, falls
			// through to the link icon.
			if(groupDoc.docType == 0) {
                holder.identityImage.setImageResource(R.drawable.ico_folder);
			} else if(groupDoc.docType == 1) {
				holder.identityImage.setImageResource(R.drawable.ico_doc);
			} else {
                holder.identityImage.setImageResource(R.drawable.ico_link);
			}
		} else {
			holder = new ViewHolder();
			vi = inflater.inflate(R.layout.document_list_item, null);
			holder.nameLabel = (TextView)vi.findViewById(R.id.name_label); 
			holder.identityImage = (ImageView)vi.findViewById(R.id.identity_image); 
			// A new row is bound with the same docType mapping before its holder is attached as
			// the tag.
			GroupDocs groupDoc = dataSource.get(position);
			holder.nameLabel.setText(groupDoc.getNameLabel()) ;
			
			if (groupDoc.docType == 0) {
				holder.identityImage.setImageResource(R.drawable.ico_folder);
			} else if (groupDoc.docType == 1) {
				holder.identityImage.setImageResource(R.drawable.ico_doc);
			} else {
				holder.identityImage.setImageResource(R.drawable.ico_link);
			}
			vi.setTag(holder);
		}
		return vi;
	}
}
