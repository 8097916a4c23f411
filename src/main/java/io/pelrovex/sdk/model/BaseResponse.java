/*
 * Empty response type passed to onFailure; it carries no fields.
 */
package io.pelrovex.sdk.model;

public class BaseResponse {
}
