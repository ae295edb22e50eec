/*
 * An empty interface that, unlike most of its neighbours, does not extend BaseView.
 */
package com.brirozo.internationalvideoo.view.inter;

public interface IImageEncodeAView {
}
