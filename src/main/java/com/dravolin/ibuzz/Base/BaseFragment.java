/*
 * Empty subclass that adds nothing to the androidx Fragment.
 */
package com.dravolin.ibuzz.Base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
