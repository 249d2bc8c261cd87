/*
 * Empty marker interface that lets response models such as UnknownResponse share one type.
 */
package com.app.models

interface NetworkResponseModel
