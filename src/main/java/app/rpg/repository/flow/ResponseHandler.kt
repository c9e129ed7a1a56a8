package app.rpg.repository.flow

import core.common.data.model.wrapper.resource.Resource

/** What the rpg repository's flows emit: a loaded value or the failure's message. */
typealias ResponseHandler = Resource<Any?>
