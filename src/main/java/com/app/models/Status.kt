/*
 * Three fixed states, success, error and loading, that carry no other data.
 */
package com.app.models

enum class Status {
    SUCCESS, ERROR, LOADING
}
