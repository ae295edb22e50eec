/*
 * Declares no fields or methods, so its instances carry no data of their own.
 */
package com.brirozo.internationalvideoo.data;

public class UserInfoEvent {
}
