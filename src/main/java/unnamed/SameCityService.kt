package unnamed

/**
 * The name SameCityRepositoryFactory gives to [SameCityApi]: the same endpoints.
 */
interface SameCityService : SameCityApi
