/*
 * Empty interface; implementers need supply no members.
 */
package com.brirozo.internationalvideoo.model.inter;

public interface IUpdateUserInfoAModel {
}
