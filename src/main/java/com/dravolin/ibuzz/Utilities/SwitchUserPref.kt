/*
 * Stores the accounts available for switching as one Gson JSON array under a single key in private
 * shared preferences. Every change reads the whole list with getUsers, edits it in memory and
 * writes the whole list back through saveUsers.
 */
package com.dravolin.ibuzz.Utilities

import android.content.Context
import com.dravolin.ibuzz.switchAccount.SwitchAccountUser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SwitchUserPref {

    companion object {

        private const val PREF_NAME = "SwitchUserPref"
        private const val KEY_USERS = "users"

        fun addUser(context: Context, user: SwitchAccountUser) {
            try {
                // No duplicate check is made, so adding the same user twice stores it twice.
                val userList = getUsers(context) as ArrayList
                userList.add(user)
                saveUsers(context, userList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun removeUser(context: Context, user: SwitchAccountUser) {
            val userList = getUsers(context) as ArrayList
            // Finding the entry depends on SwitchAccountUser equality; if nothing matches, the
            // unchanged list is saved again.
            userList.remove(user)
            saveUsers(context, userList)
        }

        fun removeAllUsers(context: Context) {
            saveUsers(context, ArrayList())
        }

        fun getUsers(context: Context): List<SwitchAccountUser> {
            val type = object : TypeToken<ArrayList<SwitchAccountUser>>() {}.type
            val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val json = prefs.getString(KEY_USERS, null)
            // With no stored key, fromJson receives null and returns null, so an empty list is
            // returned instead.
            return Gson().fromJson(json, type) ?: ArrayList()
        }

        private fun saveUsers(context: Context, userList: List<SwitchAccountUser>) {
            try {
                val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                val editor = prefs.edit()
                editor.putString(KEY_USERS, Gson().toJson(userList))
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
