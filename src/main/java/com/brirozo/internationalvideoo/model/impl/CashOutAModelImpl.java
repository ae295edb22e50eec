/*
 * Empty class implementing the imported model interface; declares no fields or methods.
 */
package com.brirozo.internationalvideoo.model.impl;

import com.brirozo.internationalvideoo.model.inter.ICashOutAModel;

public class CashOutAModelImpl implements ICashOutAModel {
}
