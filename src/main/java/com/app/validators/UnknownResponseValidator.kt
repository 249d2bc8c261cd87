package com.app.validators

import app.filter.ResponseFilter
import com.app.models.UnknownResponse

/**
 * Holds no state, so one instance can check any number of responses.
 */
class UnknownResponseValidator : ResponseFilter<UnknownResponse> {
    /**
     * Every plain result/message response passes, since this filter never rejects one.
     */
    override fun matches(response: UnknownResponse): Boolean {
        return true
    }
}
