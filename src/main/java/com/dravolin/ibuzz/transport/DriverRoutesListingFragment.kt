/*
 * Shows the active user's driver routes in a vertical list. Once the view exists, it asks the
 * transport service for that user's routes. When the reply reports success, it hands the non-null
 * entries to a RoutesListingAdapter. The request runs asynchronously through Retrofit's enqueue,
 * so the adapter is set later, in the callback, through the stored recycler view reference. A
 * network failure shows a short toast. An empty body, a non-200 code or a non-success type leaves
 * the list as it was, with no message.
 */
package com.dravolin.ibuzz.transport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravolin.ibuzz.R
import com.dravolin.ibuzz.apis.interfaces.Transport.AppTransportService
import com.dravolin.ibuzz.entities.UserSession
import com.dravolin.ibuzz.fragments.NavigationFragment
import com.dravolin.ibuzz.fragments.NavigationFragmentType
import com.dravolin.ibuzz.services.ServiceGenerator

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DriverRoutesListingFragment : NavigationFragment() {
    private var routesListingRecyclerView: RecyclerView? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_driver_routes_listing, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        routesListingRecyclerView = view.findViewById(R.id.routesListingRecyclerView)
        // The layout manager is attached before any adapter arrives, because a RecyclerView
        // without one lays out no rows.
        routesListingRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        // The request starts only after the recycler view has been found, so the reply always has
        // a view to fill.
        getRoutesList()
    }

    override fun getFragmentType(): NavigationFragmentType {
        return NavigationFragmentType.TransportRoute
    }

    private fun getRoutesList() {
        val appTransportService =
            ServiceGenerator.createServiceTransportApp(
                AppTransportService::class.java,
                UserSession.getInstance().token
            )
        // The service call is made with the session token; the !! throws if ServiceGenerator
        // returns null.
        // Positional arguments (userId, schoolId): Kotlin allows no argument names on a Java method.
        appTransportService!!.getDriverRoutes(
            activeUser.id,
            activeUser.schoolId
        )
            .enqueue(object : Callback<RoutesListingModel> {
                override fun onResponse(
                    call: Call<RoutesListingModel>,
                    response: Response<RoutesListingModel>
                ) {
                    if (response.body() == null) {
                        return
                    }
                    try {
                        // Both the success flag and the exact code 200 must hold. Then the body's
                        // response.type must equal "success" in any letter case, so "SUCCESS" also
                        // passes.
                        if (response.isSuccessful && response.code() == 200) {
                            if (response.body()?.response?.type.equals(
                                    "success",
                                    ignoreCase = true
                                )
                            ) {
                                // If data is null, let yields null and the adapter is set to null.
                                // Otherwise null entries are dropped, so the adapter's list holds
                                // only route objects.
                                routesListingRecyclerView?.adapter =
                                    response.body()?.response?.data?.let { RoutesListingAdapter(list = it.filterNotNull()) }
                            }
                        }
                    } catch (exception: Exception) {

                    }
                }

                // Nothing is shown if the fragment was detached before the request failed.
                override fun onFailure(call: Call<RoutesListingModel>, t: Throwable) {
                    val context = context ?: return
                    Toast.makeText(
                        context,
                        "Something went wrong",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            })
    }


}
