/*
 * Lists the accounts saved on the device, except the active one, and lets the user switch to one,
 * remove one or add one. onCreate binds the layout, fills the list through setAdapter and shows
 * the active user's details. Taps on a row come back through itemClickListener. Adding goes
 * through a login dialog whose result arrives in onResultReceived, which saves the account if its
 * id is new and then rebuilds the list. Switching fetches the account's data with its saved token,
 * stores it in Realm and opens MainActivity in place of this screen.
 */
package com.dravolin.ibuzz.switchAccount

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dravolin.ibuzz.R
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager
import com.dravolin.ibuzz.Utilities.SwitchUserPref
import com.dravolin.ibuzz.activities.MainActivity
import com.dravolin.ibuzz.activities.StandaloneActivity
import com.dravolin.ibuzz.apis.interfaces.APIResponse
import com.dravolin.ibuzz.apis.interfaces.sync.DeviceStatus
import com.dravolin.ibuzz.databinding.ActivitySwitchAccountBinding
import com.dravolin.ibuzz.entities.UserSession
import com.dravolin.ibuzz.entities.dravolin.User
import com.dravolin.ibuzz.landingPage.LandingPageInterface
import com.dravolin.ibuzz.landingPage.model.UserInfoModel
import com.dravolin.ibuzz.services.ServiceGenerator
import com.squareup.picasso.Picasso

import io.realm.Realm

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SwitchAccountActivity : StandaloneActivity(), SwitchAccountBottomSheetListener {

    /**
     * Set in onCreate; reading binding before that throws.
     */
    private var _binding: ActivitySwitchAccountBinding? = null
    val binding: ActivitySwitchAccountBinding get() = _binding!!
    private lateinit var adapter: UsersListAdapter

    // The cancel icon removes the saved account; any other tap switches to it
    private val itemClickListener: (View, Int, SwitchAccountUser) -> Unit =
        { view, _, item ->
            if (view.id == R.id.cancelImageView) {
                SwitchUserPref.removeUser(this, item)
                setAdapter()
            } else {
                // Switching needs the saved token; a row saved without one throws here.
                getUserInfo(item.token!!)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySwitchAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.usersListRecyclerview.layoutManager = LinearLayoutManager(this)
        setAdapter()
        binding.addAnotherAccountButton.setOnClickListener { openLoginBottomSheet() }
        binding.backBtn.setOnClickListener { finish() }
        setUi()
    }

    private fun setAdapter() {
        // The active account is left out of its own switch list, and a new adapter is built on
        // every call instead of updating the old one.
        val users = SwitchUserPref.getUsers(this).filter { it.id != activeUser.id }
        adapter = UsersListAdapter(users, itemClickListener)
        binding.usersListRecyclerview.adapter = adapter
    }

    private fun setUi() {
        binding.userNameTextView.text = activeUser.email
        binding.nameTextView.text = "Hi " + activeUser.firstName.toString() + " " + activeUser.lastName.toString()
        Picasso.get().load(activeUser.avatarUrl).placeholder(R.drawable.default_avatar).resize(80, 80).centerCrop().into(binding.userProfileImage)
    }

    private fun openLoginBottomSheet() {
        val loginDialogFragment = LoginDialogFragment()
        // Not cancelable, so back presses and outside taps don't dismiss the login dialog.
        loginDialogFragment.isCancelable = false
        loginDialogFragment.setListener(this)
        loginDialogFragment.show(supportFragmentManager, loginDialogFragment.tag)
    }

    /**
     * A null user means nothing is saved and the list stays as it is.
     */
    override fun onResultReceived(user: User?, token: String?) {
        if (user != null) {
            checkIfUserAlreadyExist(user, token)
            setAdapter()
        }
    }

    //    checking if user is already saved locally
    private fun checkIfUserAlreadyExist(user: User?, token: String?) {
        val shPreference = SwitchUserPref
        val users = shPreference.getUsers(this)
        var isAvailable = false
        // Matches on id only, so an account that is already saved keeps its old token and details.
        for (i in users.indices) {
            if (user?.id == users[i].id) {
                isAvailable = true
            }
        }
        if (!isAvailable) {
            // The arguments are positional, so the email goes into the userName field and
            // avatarUrl into avatar.
            val items = SwitchAccountUser(user?.id, user?.firstName, user?.email, user?.lastName, user?.avatarUrl, token)
            shPreference.addUser(this, items)
        }


    }

    private fun getUserInfo(token: String) {
        // Taken on the calling main thread and used in onNext, which observeOn also keeps on the
        // main thread, because a Realm instance is tied to its thread.
        var realm: Realm? = Realm.getDefaultInstance()
        showPd(true)
        try {
            val status = DeviceStatus.prepare()
            val json: String = status.asJson()
            status.isInitial()
            Log.d(">>>", "Device Status = $json")
            val apiInterface = ServiceGenerator.createService(LandingPageInterface::class.java, token)
            val call = apiInterface.getUserData(json)
            // The request runs on a new thread, and results come back on the main thread so views
            // and the Realm instance can be touched.
            call.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<APIResponse<UserInfoModel>> {

                    override fun onCompleted() {
                        showPd(false)
                    }

                    override fun onError(e: Throwable) {
                        showPd(false)
                    }

                    override fun onNext(response: APIResponse<UserInfoModel>) {
                        showPd(false)
                        Log.d("responseData", response.toString())
                        LocalPreferenceManager.getInstance().setPreference("is_college", response.data.is_college)
                        try {
                            val user = response.data.currentuser
                            val children = response.data.children
                            // Each app setting takes its key as its id before it is attached to
                            // the user. Children are added too, so both are written with the user
                            // in one copyToRealmOrUpdate.
                            for (setting in response.data.apps) {
                                setting.id = setting.key
                                user.settings.add(setting)
                            }
                            for (childUser in children) {
                                user.children.add(childUser)
                            }
                            // The session is set to the new token and user id before the user is
                            // saved.
                            UserSession.initialize(token, user.id)
                            realm!!.executeTransaction {
                                db ->
                                db.copyToRealmOrUpdate(user)
                            }
                        } finally {
                            // Runs even if building or saving the user throws, so MainActivity
                            // still opens and this screen closes; overridePendingTransition(0, 0)
                            // turns off the transition animation.
                            realm?.close()
                            val nextActivity = Intent(this@SwitchAccountActivity, MainActivity::class.java)
                            startActivity(nextActivity)
                            finish()
                            overridePendingTransition(0, 0)
                        }
                    }
                })
        } catch (e: IllegalStateException) {
            showPd(false)
        } catch (e: Exception) {
            showPd(false)
        }
    }



}
