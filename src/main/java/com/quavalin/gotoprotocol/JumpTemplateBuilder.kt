package com.quavalin.gotoprotocol

/** The handlers of the jump templates, keyed by template id, plus the handler for unknown ids. */
class JumpTemplateBuilder private constructor(
    val templates: Map<Int, (Map<String, String>) -> Unit>,
    val commonHandler: ((Int, Map<String, String>) -> Unit)?
) {
    class Builder {
        private val templates = LinkedHashMap<Int, (Map<String, String>) -> Unit>()
        private var commonHandler: ((Int, Map<String, String>) -> Unit)? = null

        /** [handler] gets the jump's parameters; a later registration of the same id replaces it. */
        fun handleTemplate(templateId: Int, handler: (Map<String, String>) -> Unit): Builder {
            templates[templateId] = handler
            return this
        }

        /** Called with the id and parameters of a jump no template is registered for. */
        fun handleCommon(handler: (Int, Map<String, String>) -> Unit): Builder {
            commonHandler = handler
            return this
        }

        fun build(): JumpTemplateBuilder = JumpTemplateBuilder(LinkedHashMap(templates), commonHandler)
    }
}
