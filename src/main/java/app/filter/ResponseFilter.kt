/*
 * Tells whether a network response of type FROM meets a filter's condition.
 */
package app.filter

import com.app.models.NetworkResponseModel

interface ResponseFilter<in FROM : NetworkResponseModel> {
    fun matches(response: FROM) : Boolean
}
