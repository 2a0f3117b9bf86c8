/*
 * One saved account's display fields and auth token, made Serializable so it can be written with
 * Java serialization.
 */
package com.dravolin.ibuzz.switchAccount

import java.io.Serializable

data class SwitchAccountUser (
    var id:String?=null,
    var firstName:String?=null,
    var userName: String?=null,
    var lastName:String?=null,
    var avatar: String?=null,
    var token: String?=null
): Serializable
