/*
 * A dialog that signs in with a typed username and password, then fetches the signed-in user's
 * details and hands them to a listener. Two RxJava calls run in sequence: login runs on a new
 * thread, and its onNext passes the returned token to getUserInfo. getUserInfo sends the device
 * status JSON and, on success, dismisses the dialog and delivers the User and token to the
 * listener. The loader is shown before login and hidden on either call's error or on the second
 * call's callbacks. setListener must have been called before the second call succeeds, or the
 * result is dropped.
 */
package com.dravolin.ibuzz.switchAccount

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.dravolin.ibuzz.R
import com.dravolin.ibuzz.Utilities.setWidthPercent
import com.dravolin.ibuzz.apis.PlatformAuthenticationService
import com.dravolin.ibuzz.apis.interfaces.APIResponse
import com.dravolin.ibuzz.apis.interfaces.login.LoginApiResponse
import com.dravolin.ibuzz.apis.interfaces.sync.DeviceStatus
import com.dravolin.ibuzz.databinding.DialogLoginBinding
import com.dravolin.ibuzz.entities.dravolin.User
import com.dravolin.ibuzz.helpers.Alert
import com.dravolin.ibuzz.helpers.Utilities
import com.dravolin.ibuzz.landingPage.LandingPageInterface
import com.dravolin.ibuzz.landingPage.model.UserInfoModel
import com.dravolin.ibuzz.services.ServiceError
import com.dravolin.ibuzz.services.ServiceGenerator
import com.google.firebase.iid.FirebaseInstanceId

import io.realm.Realm

import retrofit2.adapter.rxjava.HttpException

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LoginDialogFragment : DialogFragment() {
    private var _binding: DialogLoginBinding? = null
    /**
     * Throws once _binding has been cleared, so it is valid only between onCreateView and
     * onDestroy.
     */
    private val binding get() = _binding!!

    /**
     * Set through setListener; while null, sendResultToParentFragment drops the result.
     */
    private var mListener: SwitchAccountBottomSheetListener? = null
    private var progressDialog: ProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.dialog_login, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Not cancelable, so the user cannot dismiss the loader while a request is running.
        progressDialog = ProgressDialog(requireContext()).apply {
            setCancelable(false)
        }
        progressDialog?.setTitle("Please Wit")
        binding.buttonSignIn.setOnClickListener { onSignInClick() }
        binding.closeIcon.setOnClickListener { dismiss() }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setWidthPercent(90)
    }

    fun onSignInClick() {
        // The predicate trims every character at or below a space, control characters included;
        // "\tuser \n" becomes "user".
        val username = binding.editTextEmail.text.toString().trim { it <= ' ' }
        val password = binding.editTextPassword.text.toString().trim { it <= ' ' }

        Log.v(">>>", "Received Username: $username")
        Log.v(">>>", "Firebase: " + FirebaseInstanceId.getInstance().token)


        // Both values are checked after trimming, so a password of only spaces counts as empty and
        // shows the alert.
        if (username.isNotEmpty() && password.isNotEmpty()) {
            Log.v(">>>", "Hiding the sign-in controls")

            if (Utilities.isNetworkConnected(requireContext())) {
                showLoader(true)
                // The credentials go into createService; login() itself takes no arguments.
                val test = ServiceGenerator.createService(
                    PlatformAuthenticationService::class.java,
                    username,
                    password
                )

                val loginObservable = test.login()

                // Work runs on a new thread and callbacks return to the main thread so they can
                // show alerts and touch the dialog.
                loginObservable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<LoginApiResponse> {
                        // The loader is not hidden here; it stays visible until getUserInfo's
                        // callbacks hide it.
                        override fun onCompleted() {
                            Log.i("hello", "Attendance Data fetched!")
                        }

                        override fun onError(e: Throwable) {
                            showLoader(false)
                            try {
                                // An HttpException, meaning the server answered with an error
                                // status, is reported as bad credentials, while any other failure
                                // is reported as the server being unreachable.
                                if ((e is HttpException)) {

                                    ServiceError.getError(e)

                                    Log.d("httpexception", "exc")
                                    Alert.show(
                                        requireActivity(),
                                        getString(R.string.error),
                                        "Invalid User Credentials"
                                    )
                                } else {
                                    Log.d("httpexceptionnot", "exc")
                                    Alert.show(
                                        requireActivity(),
                                        getString(R.string.error),
                                        "Not able to reach server. Please try again after some time."
                                    )
                                }
                            } catch (e1: Exception) {
                                Alert.show(
                                    requireActivity(),
                                    getString(R.string.error),
                                    "Not able to validate credentials."
                                )
                            }

                        }

                        override fun onNext(loginApiResponse: LoginApiResponse) {
                            Log.i(">>", "Logged In UserId: " + loginApiResponse.userId)


                            // The token from login authorizes the user-info request.
                            getUserInfo(loginApiResponse.token)

                        }

                    })
            } else {
                Alert.show(requireActivity(), getString(R.string.error), getString(R.string.check_network))
            }
        } else {
            Log.v(">>>", "Username or Password not provided.")

            Alert.show(
                requireActivity(),
                getString(R.string.error),
                getString(R.string.no_username_or_password_msg)
            )
        }

    }

    private fun getUserInfo(data: String) {

        val realm = Realm.getDefaultInstance()
        try {
            // The device status is serialized to JSON and sent as the body of the user-info
            // request.
            val statusWrapper = DeviceStatus.prepare()
            val uploadToServer = statusWrapper.asJson()
            val isFirstUpload = statusWrapper.isInitial
            Log.d(">>>", "Device Status = $uploadToServer")

            val dashboardTest = ServiceGenerator.createService(LandingPageInterface::class.java, data)

            val dashboardObservable = dashboardTest.getUserData(uploadToServer)

            dashboardObservable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<APIResponse<UserInfoModel>> {
                override fun onCompleted() {
                    showLoader(false)
                    Log.i("hello", "Attendance Data fetched!")
                }

                // A failure here only logs, so the dialog stays open with the loader hidden and
                // the user can sign in again.
                override fun onError(e: Throwable) {
                    showLoader(false)
                    Log.e("hello", "Attendance Events Fetch Error: " + e.message, e)
                }

                override fun onNext(apiResponse: APIResponse<UserInfoModel>) {
                    showLoader(false)
                    Log.d("responseData", apiResponse.toString())
                    // The dialog is dismissed before the listener is called; its result does not
                    // depend on the dialog still being shown.
                    dismiss()
                    sendResultToParentFragment(
                        apiResponse.data!!.currentuser,
                        data
                    )
                }
            })
        } catch (e: Exception) {
        }

    }




    /**
     * Must be called before a sign-in completes, otherwise the result has nowhere to go.
     */
    fun setListener(listener: SwitchAccountBottomSheetListener) {
        mListener = listener
    }


    // Call this method to send the result back to the parent fragment
    private fun sendResultToParentFragment(result: User, token: String) {
        if (mListener != null) {
            mListener!!.onResultReceived(result, token)
        }
    }

    private fun showLoader(progressVisibility: Boolean) {
        if (progressVisibility && !progressDialog!!.isShowing) {
            progressDialog!!.show()
        } else {
            // hide() keeps the dialog instance so it can be shown again on the next call.
            progressDialog?.hide()
        }
    }
}
