package unnamed

/** Marks a screen that owns view models shared with its child pages and dialogs. */
interface ViewModelOwner
