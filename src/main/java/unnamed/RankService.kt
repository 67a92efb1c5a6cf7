package unnamed

/**
 * The name RankRepositoryFactory gives to [RankingService]: the same endpoints.
 */
interface RankService : RankingService
