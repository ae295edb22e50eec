/*
 * Empty class implementing the imported model interface; declares no fields or methods.
 */
package com.brirozo.internationalvideoo.model.impl;

import com.brirozo.internationalvideoo.model.inter.IImageDecodeAModel;

public class ImageDecodeAModelImpl implements IImageDecodeAModel {
}
