/*
 * Lists the active user's children and, when one is tapped, runs two chained requests: first the
 * child's route detail, then the state of the pickup vehicle named in it. If the vehicle state is
 * true, it opens LocationTrackingActivity with that number as the "vehicleNo" extra; otherwise it
 * tells the user the bus has not started. A progress dialog opens when the first request starts
 * and is closed by whichever step ends the chain. So every exit of the first callback, and both
 * callbacks of the second, call showPd(false). Errors from either request, or from handling a
 * reply, appear as short toasts.
 */
package com.dravolin.ibuzz.transport

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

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

class ParentsChildrenFragment : NavigationFragment(), ParentsChildAdapter.ChildClickInterface {
    private var childrenRecyclerView: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_parents_children, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childrenRecyclerView = view.findViewById(R.id.childrenRecyclerView)
        // The adapter reads activeUser.children directly, the same list whose indexes come back
        // through onChildClick.
        childrenRecyclerView?.adapter = ParentsChildAdapter(activeUser.children, this)
    }

    override fun getFragmentType(): NavigationFragmentType {
        return NavigationFragmentType.Transport
    }

    override fun onChildClick(position: Int) {
        getStudentRouteDetail(position)
    }

    /**
     * Each tap builds a new service from the current session token and shows the dialog before the
     * first request is queued.
     */
    private fun getStudentRouteDetail(position: Int) {
        showPd(true)
        val appTransportService =
            ServiceGenerator.createServiceTransportApp(
                AppTransportService::class.java,
                UserSession.getInstance().token
            )
        // position indexes activeUser.children, the same list given to the adapter, so it stays
        // valid only while that list is unchanged.
        // Positional arguments: Kotlin allows no argument names on a Java method.
        appTransportService!!.getStudentRouteDetail(
            activeUser.children[position]?.id,
            activeUser.children[position]?.schoolId
        )
            .enqueue(object : Callback<StudentRouteDetailModel> {
                override fun onResponse(
                    call: Call<StudentRouteDetailModel>,
                    response: Response<StudentRouteDetailModel>
                ) {
                    // This return, a non-success reply and a missing vehicle number all skip
                    // fetchVehicleState, so each closes the dialog here.
                    if (response.body() == null) {
                        showPd(false)
                        return
                    }
                    try {
                        if (response.isSuccessful && response.code() == 200) {
                            if (response.body()?.response?.type.equals(
                                    "success",
                                    ignoreCase = true
                                )
                            ) {
                                // Only a non-null pickup vehicle number continues the chain. The
                                // return skips the showPd(false) below, because
                                // fetchVehicleState's callbacks close the dialog instead.
                                response.body()?.response?.data?.pickup?.vehicleNumber?.let {
                                    fetchVehicleState(
                                        it
                                    )
                                    return
                                }
                            }
                        }
                        // Reached on a non-200 code, a non-success type, or a success reply with
                        // no pickup vehicle number.
                        showPd(false)
                    } catch (exception: Exception) {
                        // An exception while reading the reply closes the dialog and shows the
                        // exception's message.
                        showPd(false)
                        activity?.let {
                            Toast.makeText(
                                it,
                                exception.message,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
                }

                override fun onFailure(call: Call<StudentRouteDetailModel>, t: Throwable) {
                    // A network failure on the first step closes the dialog here, since no second
                    // request will follow.
                    showPd(false)
                    activity?.let {
                        Toast.makeText(
                            it,
                            "Something went wrong",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            })
    }

    /**
     * Second step of the chain. It sends the vehicle number wrapped in an
     * UpdateDriverLocationRequest and, from the returned state, chooses between opening the
     * tracking screen and showing a toast.
     */
    private fun fetchVehicleState(vehicleNo: String) {
        val appTransportService =
            ServiceGenerator.createServiceTransportApp(
                AppTransportService::class.java,
                UserSession.getInstance().token
            )

        val updateLocationRequest = UpdateDriverLocationRequest(vehicleNumber = vehicleNo)

        appTransportService!!.fetchVehicleState(updateLocationRequest)
            .enqueue(object : Callback<VehicleStateModel> {
                override fun onResponse(
                    call: Call<VehicleStateModel>,
                    response: Response<VehicleStateModel>
                ) {
                    // The dialog is closed first, because every outcome of this reply, including
                    // an empty body, ends the chain.
                    showPd(false)
                    if (response.body() == null) {
                        return
                    }
                    try {
                        if (response.isSuccessful && response.code() == 200) {
                            if (response.body()?.response?.type.equals(
                                    "success",
                                    ignoreCase = true
                                )
                            ) {
                                // A success reply with null data ends silently, with no toast and
                                // no screen change.
                                if (response.body()?.response?.data != null) {
                                    // state is compared with true, so a false or a null state both
                                    // fall to the else branch and show the not-started toast.
                                    if(response.body()?.response?.data!!.state == true){
                                        activity?.let {
                                            val intent = Intent(it, LocationTrackingActivity::class.java)
                                            intent.putExtra("vehicleNo", vehicleNo)
                                            startActivity(intent)
                                            // Zero animation resources make the switch to the
                                            // tracking screen immediate.
                                            it.overridePendingTransition(0, 0)
                                        }
                                    }else{
                                        activity?.let {
                                            Toast.makeText(
                                                it,
                                                "Bus is not started yet",
                                                Toast.LENGTH_SHORT
                                            )
                                                .show()
                                        }
                                    }
                                }
                            }
                        }
                    } catch (exception: Exception) {
                        activity?.let {
                            Toast.makeText(
                                it,
                                exception.message,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
                }

                override fun onFailure(call: Call<VehicleStateModel>, t: Throwable) {
                    showPd(false)
                    activity?.let {
                        Toast.makeText(
                            it,
                            "Something went wrong",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            })
    }

    /**
     * Creates the dialog lazily on first use, and only while the fragment is attached, then reuses
     * the same instance for later calls. Its title and message come from string resources.
     */
    override fun showPd(show: Boolean) {
        if (pd == null && isAdded) {
            pd = ProgressDialog(activity)
            pd.setTitle(resources.getString(R.string.pleaseWait))
            pd.setMessage(resources.getString(R.string.loading))
        }
        if (show)
            pd.show()
        else
            pd.dismiss()
    }
}
