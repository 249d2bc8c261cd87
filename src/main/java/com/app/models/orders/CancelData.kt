package com.app.models.orders

/**
 * The data of a cancelled order; its presence alone tells the cancel succeeded.
 */
class CancelData
