package com.nordevia.howitworks;

import com.nordevia.GASessionMennagerActiviy;

/**
 * The older "How it works" screen, which the older home screen MainActivity opens from its drawer for
 * visitors and providers. Only started by that Intent; nothing current opens it (no manifest
 * entry).
 */
public class ActivityHowItWorks extends GASessionMennagerActiviy {
}
