/*
 * Wraps a single string id, carried in BranchResponse's data field.
 */
package com.app.models

data class BranchTrackingId(val id:String)
