/*
 * Binds a RealmList of User children to rows built from user_view, showing the full name, the
 * class name and an avatar. A tap on a row reports that row's bound position to the
 * ChildClickInterface given at construction.
 */
package com.dravolin.ibuzz.transport

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravolin.ibuzz.R
import com.dravolin.ibuzz.entities.dravolin.User
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

import io.realm.RealmList

// Child Adapter
class ParentsChildAdapter(var list: RealmList<User>, val childClickInterface: ChildClickInterface) :
    RecyclerView.Adapter<ParentsChildAdapter.Viewholder>() {

    inner class Viewholder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(data: User, position:Int) {
            var rivAvatar: RoundedImageView = itemView.findViewById(R.id.avatar)
            var tvName: TextView = itemView.findViewById(R.id.user_name)
            var tvClass: TextView = itemView.findViewById(R.id.class_name)

            tvName.text = data.firstName + " " + data.lastName
            tvClass.text = data.className

            // Without an avatar, the default drawable is set directly. With one, that drawable is
            // the placeholder until Picasso loads the URL, and Picasso's into also cancels an
            // earlier load still aimed at this recycled view.
            if (data.hasAvatar())
                Picasso.get().load(data.avatarUrl).placeholder(R.drawable.default_avatar).into(rivAvatar)
            else
                rivAvatar.setImageResource(R.drawable.default_avatar)

            // The listener captures the position passed to bind, so it stays correct only while
            // the list is not changed without rebinding.
            itemView.setOnClickListener {
                childClickInterface.onChildClick(position)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.user_view, parent, false)
        return Viewholder(view)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        // A null entry skips bind, so a recycled row keeps whatever it showed before.
        list[position]?.let { holder.bind(it, position)}
    }

    override fun getItemCount(): Int {
        return list.size
    }
    interface ChildClickInterface{
        fun onChildClick(position: Int)
    }

}
