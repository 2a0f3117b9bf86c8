/*
 * Shows one row per route entry with the driver name, vehicle number, capacity and route name.
 * Tapping a row opens StartBusTrackingActivity, passing that entry's ids and vehicle number as
 * extras. The adapter inflates item_routes_listing for each holder, and bind fills the row each
 * time it is attached to an entry.
 */
package com.dravolin.ibuzz.transport

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravolin.ibuzz.R

/**
 * The list is read on every count and bind, so a newly assigned list is what later binds show.
 */
class RoutesListingAdapter(
    var list: List<RoutesListingModel.Response.Data>
) : RecyclerView.Adapter<RoutesListingAdapter.Viewholder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_routes_listing, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class Viewholder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(data: RoutesListingModel.Response.Data) {
            // A missing detail object gives null here, which leaves the TextView empty.
            itemView.findViewById<TextView>(R.id.nameTextView).text = data.userDetail?.driverName

            itemView.findViewById<TextView>(R.id.vehicleNoTextView).text =
                data.vehicalDetail?.vehicleNumber

            itemView.findViewById<TextView>(R.id.capacityTextView).text =
                data.vehicalDetail?.capacity

            itemView.findViewById<TextView>(R.id.routeNameTextView).text =
                data.routeDetail?.routeName

            // Each bind sets a new listener, so a recycled row opens the entry it currently shows.
            itemView.setOnClickListener {
                val intent =
                    Intent(itemView.context, StartBusTrackingActivity::class.java).apply {
                        // These string keys are the names the opened activity gets the values by,
                        // and each may carry null when its detail object is absent.
                        putExtra("driverId", data.userDetail?.driverId)
                        putExtra("userId", data.userDetail?.userId)
                        putExtra("routeId", data.routeDetail?.routeId)
                        putExtra("vehicleId", data.vehicalDetail?.vehicleId)
                        putExtra("vehicleNo", data.vehicalDetail?.vehicleNumber)
                    }
                itemView.context.startActivity(intent)
            }
        }
    }
}
