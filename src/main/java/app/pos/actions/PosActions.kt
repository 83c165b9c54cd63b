package app.pos.actions

import app.pos.sales.CheckoutActions

/**
 * The sale screen's step buttons that PosScreenLambda passes as kinds 16 to 22 are CheckoutActions
 * 16 to 22 (17 and 20 go to payment, 19 back to the products, the others to the cart).
 */
typealias PosActions = CheckoutActions
