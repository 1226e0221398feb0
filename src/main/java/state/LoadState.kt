/*
 * The stages of a load: in progress, then success or error.
 */
package state

enum class LoadState { LOADING, SUCCESS, ERROR }
