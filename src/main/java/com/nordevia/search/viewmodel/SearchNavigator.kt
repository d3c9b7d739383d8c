/*
 * Marker interface with no methods, used as the navigator type for SearchViewModel.
 */
package com.nordevia.search.viewmodel

interface SearchNavigator
