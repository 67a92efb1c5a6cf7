package unnamed

/** A piece of parsed text; [TextToken] is the plain-text kind. */
abstract class Token
