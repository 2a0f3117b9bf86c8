/*
 * Has no fields, so Gson keeps nothing from the edit response body.
 */
package com.dravolin.ibuzz.apis.interfaces.Escort.EscartCardUpdate;

public class EscortEditResponse {
}
