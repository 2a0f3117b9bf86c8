/*
 * Shows saved accounts in a RecyclerView, each row with a name and an avatar, and reports taps to
 * the caller's listener. The list is fixed at construction, so callers replace the whole adapter
 * to change it. Each ViewHolder sends both its cancel icon and its row to one onClick, which
 * passes back the tapped view so the listener can tell them apart by id.
 */
package com.dravolin.ibuzz.switchAccount

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravolin.ibuzz.R
import com.dravolin.ibuzz.databinding.ItemSwitchAccountBinding
import com.squareup.picasso.Picasso

class UsersListAdapter(
    private val items: List<SwitchAccountUser>,
    private val clickListener: (View, Int, SwitchAccountUser) -> Unit,
) : RecyclerView.Adapter<UsersListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemSwitchAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: UsersListAdapter.ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(val binding: ItemSwitchAccountBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.cancelImageView.setOnClickListener(this)
            binding.root.setOnClickListener(this)

        }

        fun bind(item: SwitchAccountUser) {
            // A null first or last name shows as the text null.
            binding.nameTextView.text = item.firstName + " " + item.lastName
            try {
                // Image load failures are logged so that binding goes on.
                Picasso.get().load(item.avatar)
                    .placeholder(R.drawable.default_avatar)
                    .resize(80, 80).centerCrop()
                    .into(binding.userProfileImage)
            } catch (e: Exception) {
                Log.e(">>>",e.message.toString())
            }

        }

        override fun onClick(view: View?) {
            // The position is read when the tap happens; NO_POSITION during layout changes means
            // the row is gone, so the tap is ignored.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            view?.let {
                clickListener(view, position, items[position])
            }
        }
    }
}
