/*
 * Subclasses supply the binding, the view setup and the observers; the binding is set in
 * onCreateView, so setupViews and then observeViewModels, both called from onViewCreated, can use
 * it.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** Inflates its view binding, then sets up its views and observes its view models. */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    /**
     * Reading it before onCreateView throws, since the lateinit is still unset.
     */
    lateinit var binding: VB

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun setupViews()

    abstract fun observeViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeViewModels()
    }
}
