package com.nordevia.howitworks;

import com.nordevia.GASessionMennagerActiviy;

/**
 * The era-A "How it works" screen, which the era-A home MainActivity opens from its drawer for
 * visitors and providers. Only started by that Intent; nothing current opens it (no manifest
 * entry).
 */
public class ActivityHowItWorks extends GASessionMennagerActiviy {
}
