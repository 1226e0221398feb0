package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import partnerads.PartnerEntry
import partnerads.PartnerService

class PartnerViewModel : ViewModel() {
    val partnerEntry = MutableLiveData<PartnerEntry>()

    /** Asks the partner service for its entry, off the main thread. */
    fun loadPartnerEntry() {
        viewModelScope.launch(Dispatchers.IO) { partnerEntry.postValue(PartnerService.entry()) }
    }
}
