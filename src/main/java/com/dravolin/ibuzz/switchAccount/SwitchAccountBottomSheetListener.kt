/*
 * Callback the activity registers with the login dialog to receive a user and token, both
 * nullable.
 */
package com.dravolin.ibuzz.switchAccount

import com.dravolin.ibuzz.entities.dravolin.User

interface SwitchAccountBottomSheetListener {
    fun onResultReceived(user: User?, token: String?)
}
