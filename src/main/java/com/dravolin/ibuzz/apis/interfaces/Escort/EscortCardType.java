/*
 * Names the four card slots for a child: mother, father and two escorts.
 */
package com.dravolin.ibuzz.apis.interfaces.Escort;

public enum EscortCardType {
    Mother,
    Father,
    Escort1,
    Escort2;

}
